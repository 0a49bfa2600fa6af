// Build step: rewrites a library jar's android.support references to AndroidX (SmartRefreshLayout
// is published for the support library). Run by the pom with the jetifier jars on the class path.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]);
        File out = new File(in.getParentFile(), "jetified.jar");
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
        if (!in.delete() || !out.renameTo(in)) {
            throw new IllegalStateException("cannot replace " + in);
        }
    }
}
