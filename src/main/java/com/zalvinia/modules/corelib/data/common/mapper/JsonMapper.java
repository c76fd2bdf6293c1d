package com.zalvinia.modules.corelib.data.common.mapper;

import com.zalvinia.modules.corelib.data.app_update.cache.dto.AppUpdateResponse;
import com.zalvinia.modules.corelib.data.content.cache.dto.Content;
import com.zalvinia.modules.corelib.data.net.model.RegisterDeviceResponse;
import com.zalvinia.modules.corelib.data.net.model.ShareResponse;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

public class JsonMapper {

  private final Gson mGson;

  @Inject
  public JsonMapper() {
    // A plain Gson maps JSON keys to field names unless a field says otherwise.
    this.mGson = new Gson();
  }

  /**
   * Transform from valid json string to {@link Content}.
   *
   * @param contentUpdateJsonResponse A json representing a content object.
   * @return {@link Content}.
   */
  public Content transformContentUpdateObject(String contentUpdateJsonResponse) throws IOException {
    // Gson returns null for an empty string and throws its unchecked JsonSyntaxException on
    // malformed JSON rather than IOException.
    return mGson.fromJson(contentUpdateJsonResponse, Content.class);
  }

  /**
   * Transform from valid json string to {@link AppUpdateResponse}.
   *
   * @param appUpdateJsonResponse A json representing a app update object.
   * @return {@link AppUpdateResponse}.
   */
  public AppUpdateResponse transformAppUpdateObject(String appUpdateJsonResponse) throws IOException {
    return mGson.fromJson(appUpdateJsonResponse, AppUpdateResponse.class);
  }

  public RegisterDeviceResponse transformRegisterDeviceResponse(String registerDeviceJsonResponse) throws IOException {
    return mGson.fromJson(registerDeviceJsonResponse, RegisterDeviceResponse.class);
  }

  /**
   * Unlike the other methods this declares no checked exception.
   */
  public ShareResponse transformShareResponse(String response) {
    return mGson.fromJson(response, ShareResponse.class);
  }
}
