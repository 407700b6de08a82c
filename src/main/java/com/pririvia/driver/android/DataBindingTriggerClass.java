/*
 * Declares an empty public class with no fields or methods.
 */
package com.pririvia.driver.android;

public class DataBindingTriggerClass {
}
