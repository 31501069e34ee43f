// Part of the server replacement for the app's SOAP server (Member.asmx): one SOAP method.
package server;

import com.google.gson.JsonObject;

/**
 * Answers one SOAP method. params is the request's jsonParamStr parsed as JSON (empty when the
 * app sent no text); the returned object is sent back as the method's result text.
 */
public interface SoapHandler {
    JsonObject handle(JsonObject params);
}
