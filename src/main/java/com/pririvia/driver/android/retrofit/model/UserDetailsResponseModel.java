/*
 * Carries one User in the field user_details, exposed as getUserdata and setUserdata, on top of
 * BaseModel.
 */
package com.pririvia.driver.android.retrofit.model;

public class UserDetailsResponseModel extends BaseModel{

    private User user_details;

    public User getUserdata() {
        return user_details;
    }

    public void setUserdata(User user_details) {
        this.user_details = user_details;
    }
}
