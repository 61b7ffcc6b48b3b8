// Compatibility shim for ButterKnife 7's @Bind (the build uses ButterKnife 8.8.1, which renamed it @BindView):
// 18 older screens mark their fields with it; their hand-kept $$ViewBinder classes do the binding.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
