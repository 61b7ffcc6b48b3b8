// Stand-in for an obfuscated name of Glide's Priority (served 4.8.0): holds one real Priority.
package image.glide;

import com.bumptech.glide.Priority;

public final class j {

    private final Priority priority;

    public j(Priority priority) {
        this.priority = priority;
    }

    public Priority priority() {
        return priority;
    }
}
