/*
 * Passes every Bundle that arrives through onBundleReceived, without change, to the c method of
 * the task given at construction.
 */
package cast.internal;

import android.os.Bundle;

final class BundleCallbackTaskB extends BundleCallbackStub {
    final com.google.android.gms.tasks.a_2 task;

    BundleCallbackTaskB(CastApiImpl owner, com.google.android.gms.tasks.a_2 task) {
        this.task = task;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        this.task.c(bundle);
    }
}
