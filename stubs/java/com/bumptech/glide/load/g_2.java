// Stand-in for an obfuscated name of Glide's Key (served 4.8.0): a Key.
package com.bumptech.glide.load;

public interface g_2 extends Key {
}
