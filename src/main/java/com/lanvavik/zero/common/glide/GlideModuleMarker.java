/*
 * An empty package-private class with no members, visible only inside this package.
 */
package com.lanvavik.zero.common.glide;

class GlideModuleMarker {
}
