/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lanvavik.zero.patient.activity;

class EmptyStubB {
}
