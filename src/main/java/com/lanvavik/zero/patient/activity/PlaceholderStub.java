/*
 * Declares an empty class with no members.
 */
package com.lanvavik.zero.patient.activity;

class PlaceholderStub {
}
