// Stand-in for tv.zenmetor.motorjs.JSContext of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package tv.zenmetor.motorjs;

/**
 * A context of a motorjs runtime (see JSRuntime.createJSContext).
 */
public class JSContext extends com.hippo.quickjs.android.JSContext {

    protected JSContext(long pointer, com.hippo.quickjs.android.QuickJS quickJS, com.hippo.quickjs.android.JSRuntime jsRuntime) {
        super(pointer, quickJS, jsRuntime);
    }
}
