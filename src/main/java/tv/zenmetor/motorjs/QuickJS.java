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
