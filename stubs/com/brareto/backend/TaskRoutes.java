// Part of the backend stand-in: drawing tasks. A submit is recorded for the token's user and finishes after its
// wait time with pictures drawn by the Renderer from the prompt and size; a task the server can't do (a reference
// image or mask it cannot read) is reported failed. Answers in the fields of the app's TaskInfoBean.
package com.brareto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class TaskRoutes {
    static final int STATUS_DONE = 1;
    static final int STATUS_PROCESSING = 2;
    static final int STATUS_FAILED = -1;

    /** One submitted task; its pictures are drawn when its wait time has passed. */
    static final class Task {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final String userId;
        final JsonObject body;
        final String modelType;
        final String prompt;
        final int width;
        final int height;
        final int count;
        final long created = System.currentTimeMillis();
        final long due;
        String failure;
        final List<String> results = new ArrayList<>();
        /** The trained model of an avatar task (TaskInfoBean.taskModel), else null. */
        JsonObject taskModel;
        Runnable onDone;

        Task(String userId, JsonObject body, String modelType, String prompt, int width, int height, int count,
             long waitSeconds) {
            this.userId = userId;
            this.body = body;
            this.modelType = modelType;
            this.prompt = prompt;
            this.width = width;
            this.height = height;
            this.count = count;
            this.due = created + waitSeconds * 1000;
        }
    }

    private final BackendServer server;
    final Map<String, Task> tasks = new ConcurrentHashMap<>();

    private TaskRoutes(BackendServer server) {
        this.server = server;
    }

    static TaskRoutes register(BackendServer server) {
        TaskRoutes routes = new TaskRoutes(server);
        server.route("POST", "task/ai/submitTask", request -> {
            JsonObject body = request.json != null && request.json.isJsonObject()
                    ? request.json.getAsJsonObject() : new JsonObject();
            String userId = server.userId(request);
            JsonObject size = body.has("size") && body.get("size").isJsonObject()
                    ? body.getAsJsonObject("size") : new JsonObject();
            Task task = new Task(userId, body, text(body, "modelType"), text(body, "text"),
                    number(size, "width", 512), number(size, "height", 512), 1,
                    "1".equals(text(body, "channel")) ? 3 : 6);
            String refer = text(body, "referUrl");
            String mask = text(body, "maskUrl");
            if (!refer.isEmpty() && routes.readImage(refer) == null || !mask.isEmpty() && routes.readImage(mask) == null) {
                task.failure = "参考图无法读取，请重新上传";
            }
            return routes.submitted(routes.add(task));
        });
        server.route("GET", "task/ai/taskInfo", request ->
                routes.info(routes.owned(server.userId(request), request.param("taskId"))));
        server.route("GET", "task/ai/myTaskList", request -> {
            String userId = server.userId(request);
            String taskId = request.params.getOrDefault("taskId", "");
            int page = Integer.parseInt(request.params.getOrDefault("pageNum", "1"));
            int size = Integer.parseInt(request.params.getOrDefault("pageSize", "20"));
            List<Task> mine = new ArrayList<>();
            for (Task task : routes.tasks.values()) {
                if (task.userId.equals(userId) && (taskId.isEmpty() || task.id.equals(taskId))) {
                    mine.add(task);
                }
            }
            mine.sort((a, b) -> Long.compare(b.created, a.created));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                list.add(routes.info(mine.get(i)));
            }
            int last = Math.max(1, (mine.size() + size - 1) / size);
            JsonObject result = new JsonObject();
            result.addProperty("endRow", Math.min(mine.size(), page * size));
            result.addProperty("firstPage", 1);
            result.addProperty("lastPage", last);
            result.addProperty("isFirstPage", page == 1);
            result.addProperty("isLastPage", page >= last);
            result.addProperty("hasPreviousPage", page > 1);
            result.addProperty("hasNextPage", page < last);
            result.add("list", list);
            return result;
        });
        server.route("POST", "task/ai/deleteTask", request ->
                routes.remove(server.userId(request), request.param("taskId"), null));
        server.route("POST", "task/magic/deleteTask", request ->
                routes.remove(server.userId(request), request.param("taskId"), "DREAMBOOTH_AI_DRAW"));
        return routes;
    }

    Task add(Task task) {
        tasks.put(task.id, task);
        return task;
    }

    /** The answer to a submit: ResponseNewSubmitAiTask. */
    JsonObject submitted(Task task) {
        JsonObject info = info(task);
        JsonObject result = new JsonObject();
        for (String name : new String[]{"taskId", "waitTime", "taskHandleStatus", "taskHandleMessage", "taskHandleTarget"}) {
            result.add(name, info.get(name));
        }
        return result;
    }

    /** The picture behind one of this server's file URLs, or null when it can't be read. */
    byte[] readImage(String url) {
        String prefix = server.fileUrl("");
        byte[] bytes = url.startsWith(prefix) ? server.files.get(url.substring(prefix.length())) : null;
        try {
            return bytes != null && ImageIO.read(new ByteArrayInputStream(bytes)) != null ? bytes : null;
        } catch (Exception e) {
            return null;
        }
    }

    private Task owned(String userId, String taskId) throws BackendServer.ApiError {
        Task task = taskId == null ? null : tasks.get(taskId);
        if (task == null || !task.userId.equals(userId)) {
            throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "任务不存在");
        }
        return task;
    }

    private Object remove(String userId, String taskId, String modelType) throws BackendServer.ApiError {
        Task task = owned(userId, taskId);
        if (modelType != null && !modelType.equals(task.modelType)) {
            throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "任务不存在");
        }
        tasks.remove(task.id);
        return new JsonObject();
    }

    /** The task as the app's TaskInfoBean; draws its pictures once its wait time has passed. */
    JsonObject info(Task task) {
        long left = Math.max(0, (task.due - System.currentTimeMillis() + 999) / 1000);
        if (left == 0 && task.failure == null) {
            finish(task);
        }
        int status = task.failure != null ? STATUS_FAILED : left > 0 ? STATUS_PROCESSING : STATUS_DONE;
        JsonObject info = new JsonObject();
        info.addProperty("taskId", task.id);
        info.addProperty("modelType", task.modelType);
        info.addProperty("modelId", text(task.body, "modelId"));
        info.addProperty("modelName", text(task.body, "modelName"));
        info.addProperty("channelName", "1".equals(text(task.body, "channel")) ? "会员通道" : "普通通道");
        info.addProperty("text", task.prompt);
        info.addProperty("title", text(task.body, "title"));
        info.addProperty("width", String.valueOf(task.width));
        info.addProperty("height", String.valueOf(task.height));
        int gcd = java.math.BigInteger.valueOf(task.width).gcd(java.math.BigInteger.valueOf(task.height)).intValue();
        info.addProperty("scale", task.width / Math.max(1, gcd) + ":" + task.height / Math.max(1, gcd));
        info.addProperty("referUrl", text(task.body, "referUrl"));
        info.addProperty("referSimilarity", number(task.body, "referSimilarity", 0));
        info.add("styleList", task.body.has("styleList") ? task.body.get("styleList") : new JsonArray());
        info.addProperty("taskHandleStatus", status);
        info.addProperty("taskHandleTarget", 1);   // 小张预览: drawn at its size, never upscaled
        info.addProperty("taskHandleMessage", task.failure != null ? task.failure
                : status == STATUS_DONE ? "生成完成" : "正在生成中，请稍候");
        info.addProperty("waitTime", task.failure != null ? 0 : left);
        info.addProperty("reDoable", 1);
        JsonArray urls = new JsonArray();
        JsonArray processes = new JsonArray();
        if (status == STATUS_DONE) {
            task.results.forEach(urls::add);
            JsonObject res = new JsonObject();
            res.addProperty("smallurl", task.results.get(0));
            res.add("joblist", urls.deepCopy());
            res.addProperty("msgid", task.id);
            res.addProperty("selectIndex", 1);
            JsonObject process = new JsonObject();
            process.addProperty("reqInfo", task.prompt);
            process.add("resInfo", new JsonArray());
            process.getAsJsonArray("resInfo").add(res);
            process.addProperty("target", 2);
            processes.add(process);
        }
        info.add("successImgUrl", urls);
        info.add("processInfoList", processes);
        if (task.taskModel != null) {
            info.add("taskModel", task.taskModel);
        }
        return info;
    }

    private synchronized void finish(Task task) {
        if (!task.results.isEmpty()) {
            return;
        }
        int scale = Math.max(1, (Math.max(task.width, task.height) + 1023) / 1024);
        for (int i = 0; i < task.count; i++) {
            String name = "task-" + task.id + "-" + i + ".png";
            String prompt = task.count == 1 ? task.prompt : task.prompt + " " + (i + 1);
            server.files.put(name, Renderer.draw(prompt, task.width / scale, task.height / scale));
            task.results.add(server.fileUrl(name));
        }
        if (task.onDone != null) {
            task.onDone.run();
        }
    }

    static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int number(JsonObject body, String name, int fallback) {
        try {
            return Integer.parseInt(text(body, name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
