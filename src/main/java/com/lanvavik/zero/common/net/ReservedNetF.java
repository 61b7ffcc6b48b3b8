/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lanvavik.zero.common.net;

class ReservedNetF {
}
