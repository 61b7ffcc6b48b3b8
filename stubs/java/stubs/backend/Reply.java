/*
 * Stand-in REST backend (see Backend): the answer shapes the app parses.
 * - v2 calls (PatientApi, entities extending common.http.BaseResponse): one JSON object with
 *   "status" (0 = success; 10003/10004 = token rejected) and "type" (the call's type field)
 *   beside the entity's own fields: v2(req, fields), v2Status(req, status).
 * - pdms/, applets/ and other ApiResponse calls: {"code", "msg", "t"}: ok(t) is code 0,
 *   code(200, msg, t) where the caller checks 200; code 14 = token rejected.
 * - v3/ and v3_1/ calls: the bare payload (ResponseWrapInterceptor wraps it as t with code 200);
 *   errors as HTTP statuses: http(401, ...) = token rejected, http(404, "msg") etc.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Reply {
    public static final int STATUS_OK = 0;
    public static final int STATUS_TOKEN_EXPIRED = 10004;
    public static final int CODE_OK = 0;
    public static final int CODE_TOKEN_EXPIRED = 14;

    final int httpStatus;
    final Object body;

    private Reply(int httpStatus, Object body) {
        this.httpStatus = httpStatus;
        this.body = body;
    }

    /** Any other HTTP status with a body (a String is sent as is, anything else as JSON). */
    public static Reply http(int httpStatus, Object body) {
        return new Reply(httpStatus, body);
    }

    /** v2 success: status 0 and the request's type beside the fields of {@code fields}. */
    public static JsonObject v2(Request req, Object fields) {
        JsonObject out = new JsonObject();
        out.addProperty("status", STATUS_OK);
        out.addProperty("type", req.param("type"));
        if (fields != null) {
            JsonElement tree = Backend.GSON.toJsonTree(fields);
            for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    /** v2 answer with only a status, e.g. an error status the caller branches on. */
    public static JsonObject v2Status(Request req, int status) {
        JsonObject out = v2(req, null);
        out.addProperty("status", status);
        return out;
    }

    /** ApiResponse success (code 0). */
    public static JsonObject ok(Object t) {
        return code(CODE_OK, "success", t);
    }

    /** ApiResponse with any code; t may be null (left out). */
    public static JsonObject code(int code, String msg, Object t) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        if (t != null) {
            out.add("t", Backend.GSON.toJsonTree(t));
        }
        return out;
    }
}
