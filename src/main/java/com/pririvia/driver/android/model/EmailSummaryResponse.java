package com.pririvia.driver.android.model;

import com.pririvia.driver.android.retrofit.model.BaseModel;

/**
 * Reply of sendEarningSummary. Only the shared status and message are read from it.
 */
public class EmailSummaryResponse extends BaseModel {
}
