// Stand-in for tv.zenmetor.motorjs.QuickJS of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package tv.zenmetor.motorjs;

/**
 * The engine's QuickJS: its runtimes are motorjs runtimes, whose contexts are motorjs contexts.
 */
public class QuickJS extends com.hippo.quickjs.android.QuickJS {

    public QuickJS() {
    }

    @Override
    public JSRuntime createJSRuntime() {
        long runtime = createRuntime();
        if (runtime == 0) {
            throw new IllegalStateException("Cannot create JSRuntime instance");
        }
        return new JSRuntime(runtime, this);
    }
}
