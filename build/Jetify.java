// Jetify.java <in.aar> <out.aar>: rewrites android.support references (classes, XML resources, manifest) of an
// old support-library AAR to AndroidX with the jetifier processor's library API and its default mapping config.
// Run: java -cp <target/jetifier/*> build/Jetify.java in out
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        File out = new File(args[1]);
        out.delete();
        var r = p.transform2(Set.of(new FileMapping(new File(args[0]), out)), true, false);
        System.out.println("jetifier: " + args[0] + " -> " + args[1] + " (" + r.getNumberOfLibsModified() + " modified)");
    }
}
