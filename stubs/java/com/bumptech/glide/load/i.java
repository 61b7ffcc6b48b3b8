// Stand-in for an obfuscated name of Glide's Option (served 4.8.0, a final class): holds one real Option.
package com.bumptech.glide.load;

public final class i<T> {

    private final Option<T> option;

    public i(Option<T> option) {
        this.option = option;
    }

    public Option<T> option() {
        return option;
    }
}
