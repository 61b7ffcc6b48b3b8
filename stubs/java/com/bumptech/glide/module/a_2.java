// Stand-in for an obfuscated name of Glide's AppGlideModule (served 4.8.0): an AppGlideModule.
package com.bumptech.glide.module;

public abstract class a_2 extends AppGlideModule {
}
