/*
 * Supplies cast options and any extra session providers, each built from a Context.
 */
package cast.framework;

import android.content.Context;

import java.util.List;

public interface CastOptionsProvider {
   List<SessionProvider> getAdditionalSessionProviders(Context context);

   CastOptions getCastOptions(Context context);
}
