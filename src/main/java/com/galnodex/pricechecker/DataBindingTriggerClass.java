/*
 * Declares an empty public class with no fields or methods.
 */
package com.galnodex.pricechecker;

public class DataBindingTriggerClass {
}
