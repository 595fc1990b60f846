// Stand-in for the BR class of androidx.databinding:databinding-adapters (baseAdapters): the ids of
// bindable properties; _all stands for "every property".
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
