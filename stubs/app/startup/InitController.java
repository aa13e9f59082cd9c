// Stand-in for an AndroidX startup loader: the executor it loads on and the load itself.
package app.startup;

import java.util.concurrent.Executor;

public interface InitController {
    Executor executor();

    void load();
}
