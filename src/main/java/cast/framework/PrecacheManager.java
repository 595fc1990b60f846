/*
 * Holds the cast options, session registry and task executor given at construction, plus its own
 * logger tagged "PrecacheManager". Every field is final.
 */
package cast.framework;

import cast.internal.TaggedLogger;
import internal.TaskExecutor;

public class PrecacheManager {
   private final CastOptions castOptions;
   private final TaskExecutor executor;
   private final TaggedLogger logger = new TaggedLogger("PrecacheManager");
   private final SessionRegistry sessionRegistry;

   public PrecacheManager(CastOptions options, SessionRegistry registry, TaskExecutor executor) {
      this.castOptions = options;
      this.sessionRegistry = registry;
      this.executor = executor;
   }
}
