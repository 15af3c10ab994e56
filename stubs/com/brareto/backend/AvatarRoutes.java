// Part of the backend stand-in: AI avatars. Each user has training credits (one to start with, one more per paid
// magic-avatar pack); a training submit spends one, checks its photos are pictures the server holds, and runs as a
// task whose result is a personal model; models are saved/renamed and deleted here and listed with the DREAMBOOTH
// model's options.
package com.brareto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class AvatarRoutes {
    static final String MAGIC = "DREAMBOOTH_AI_DRAW";
    static final int TRAIN_SECONDS = 12;
    static final int TRAIN_PICTURES = 4;
    static final int FREE_CREDITS = 1;
    /** A model's status as the app reads it (PreviewMagicBindingImpl: 0 and 1 still training). */
    static final int MODEL_TRAINING = 1;
    static final int MODEL_DONE = 2;

    /** Models per user, each as the app's Models bean plus a "saved" mark. */
    private final Map<String, Map<Long, JsonObject>> models = new ConcurrentHashMap<>();
    private final Map<String, Integer> credits = new ConcurrentHashMap<>();
    private final AtomicLong nextModelId = new AtomicLong(1);

    private AvatarRoutes() {
    }

    static AvatarRoutes register(BackendServer server, TaskRoutes tasks) {
        AvatarRoutes routes = new AvatarRoutes();
        server.route("GET", "user/avatar/checkAvatar", request -> {
            int left = routes.credits.getOrDefault(server.userId(request), FREE_CREDITS);
            JsonObject check = new JsonObject();
            check.addProperty("integral_available", String.valueOf(left));
            check.addProperty("sufficient", left > 0);
            check.addProperty("wait_time", TRAIN_SECONDS);
            return check;
        });
        // body: {type, name, trainImages:[{trainingType, trainingImages:[url...]}]}
        server.route("POST", "task/ai/submitTrain", request -> {
            String userId = server.userId(request);
            JsonObject body = request.json != null && request.json.isJsonObject()
                    ? request.json.getAsJsonObject() : new JsonObject();
            int left = routes.credits.getOrDefault(userId, FREE_CREDITS);
            if (left <= 0) {
                throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "点数不足");
            }
            List<String> photos = new ArrayList<>();
            JsonElement groups = body.get("trainImages");
            if (groups != null && groups.isJsonArray()) {
                for (JsonElement group : groups.getAsJsonArray()) {
                    for (JsonElement url : group.getAsJsonObject().getAsJsonArray("trainingImages")) {
                        photos.add(url.getAsString());
                    }
                }
            }
            routes.credits.put(userId, left - 1);
            JsonObject model = new JsonObject();
            model.addProperty("id", routes.nextModelId.getAndIncrement());
            model.addProperty("modelName", "");
            model.addProperty("modelType", TaskRoutes.number(body, "type", 0));
            model.addProperty("modeType", TaskRoutes.number(body, "type", 0));
            model.addProperty("modelImage", "");
            model.addProperty("status", MODEL_TRAINING);
            model.addProperty("saved", false);
            routes.models.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(model.get("id").getAsLong(), model);
            String prompt = (TaskRoutes.text(body, "name") + " 头像").trim();
            TaskRoutes.Task task = new TaskRoutes.Task(userId, body, MAGIC, prompt, 512, 512, TRAIN_PICTURES, TRAIN_SECONDS);
            for (String photo : photos) {
                if (tasks.readImage(photo) == null) {
                    task.failure = "照片无法读取，请重新上传";
                }
            }
            if (photos.isEmpty()) {
                task.failure = "请上传照片";
            }
            task.taskModel = model;
            task.onDone = () -> {
                model.addProperty("modelImage", task.results.get(0));
                model.addProperty("status", MODEL_DONE);
            };
            return tasks.submitted(tasks.add(task));
        });
        // body: {modelId, modelName, modelImage?}
        server.route("POST", "user/model/saveModel", request -> {
            JsonObject model = routes.model(server.userId(request), request.param("modelId"));
            model.addProperty("modelName", request.params.getOrDefault("modelName", ""));
            if (request.param("modelImage") != null && !request.param("modelImage").isEmpty()) {
                model.addProperty("modelImage", request.param("modelImage"));
            }
            model.addProperty("saved", true);
            return new JsonObject();
        });
        server.route("POST", "user/model/deleteModel", request -> {
            String userId = server.userId(request);
            routes.models.get(userId).remove(routes.model(userId, request.param("modelId")).get("id").getAsLong());
            return new JsonObject();
        });
        return routes;
    }

    /** A paid magic-avatar pack (PayRoutes): one more training for the user. */
    void grant(String userId) {
        credits.merge(userId, FREE_CREDITS + 1, (left, one) -> left + 1);
    }

    private JsonObject model(String userId, String modelId) throws BackendServer.ApiError {
        JsonObject model = null;
        try {
            model = models.getOrDefault(userId, Map.of()).get(Long.parseLong(modelId));
        } catch (NumberFormatException ignored) {
        }
        if (model == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "模型不存在");
        }
        return model;
    }

    /** The user's saved models, as the DREAMBOOTH model's "Models" list. */
    JsonArray savedModels(String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject model : models.getOrDefault(userId, Map.of()).values()) {
            if (model.get("saved").getAsBoolean()) {
                list.add(model);
            }
        }
        return list;
    }
}
