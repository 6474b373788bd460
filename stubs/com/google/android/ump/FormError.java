package com.google.android.ump;

/**
 * Stand-in for the consent SDK's form error (the SDK is not served here): the stand-in's forms
 * never fail, so it is only a type.
 */
public class FormError {
}
