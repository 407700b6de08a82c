package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;

/**
 * One rating. Sent over the socket with ride_id, rating, title and comment; received in
 * RatingModel with from_user, the rider who gave it.
 */
public class RatingData implements Serializable {
    private String ride_id;
    private String rating;
    private String title;
    private String comment;
    private User from_user;

    public String getRide_id() {
        return ride_id;
    }

    public void setRide_id(String ride_id) {
        this.ride_id = ride_id;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public User getFrom_user() {
        return from_user;
    }

    public void setFrom_user(User from_user) {
        this.from_user = from_user;
    }
}
