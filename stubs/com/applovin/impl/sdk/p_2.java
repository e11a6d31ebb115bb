/*
 * Stand-in for the AppLovin SDK core that the request tasks run on: settings, the device ids, the
 * server's base URLs and a task manager that runs each submitted task on a thread of its own.
 */
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.e.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class p_2 {

    private final String baseUrl;
    private final String backupBaseUrl;
    private final String compassId;
    private final String compassRandomToken = UUID.randomUUID().toString();
    private final String applovinRandomToken = UUID.randomUUID().toString();
    private final Map<b_2<?>, Object> settings = new HashMap<>();
    private final TaskManager taskManager = new TaskManager();

    public p_2(String baseUrl, String backupBaseUrl, String compassId) {
        this.baseUrl = baseUrl;
        this.backupBaseUrl = backupBaseUrl;
        this.compassId = compassId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBackupBaseUrl() {
        return backupBaseUrl;
    }

    public <T> void set(b_2<T> key, T value) {
        settings.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T a(b_2<T> key) {
        return settings.containsKey(key) ? (T) settings.get(key) : key.defaultValue;
    }

    public String o() {
        return compassId;
    }

    public String p() {
        return compassRandomToken;
    }

    public String q() {
        return applovinRandomToken;
    }

    public TaskManager M() {
        return taskManager;
    }

    /** Runs each submitted task on a new thread named after the task. */
    public static class TaskManager {
        public void a(a_2 task) {
            new Thread(task, task.getTaskName()).start();
        }
    }
}
