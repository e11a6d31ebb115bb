/*
 * Stand-in for the AppLovin SDK's task base: a named piece of work on the SDK core, which the
 * core's task manager runs.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.p_2;

public abstract class a_2 implements Runnable {

    private final String taskName;
    protected final p_2 f;

    public a_2(String taskName, p_2 sdk) {
        this.taskName = taskName;
        this.f = sdk;
    }

    public String getTaskName() {
        return taskName;
    }
}
