// Stand-in for an obfuscated name of Glide's DiskCacheStrategy (served 4.8.0): a DiskCacheStrategy.
package com.bumptech.glide.load.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class q extends DiskCacheStrategy {
}
