/*
 * Holds a snapshot of device hardware and OS details for JSON serialisation, with each @JsonName
 * key equal to its field name. Every value is set once in the constructor and is afterwards only
 * read through getters, since no setters exist.
 */
package com.ixsafen.api.client.data;

import json.JsonName;

public class DeviceSystem {

  @JsonName("fingerprint")
  private String fingerprint;

  @JsonName("model")
  private String model;

  @JsonName("manufacturer")
  private String manufacturer;

  @JsonName("brand")
  private String brand;

  @JsonName("product")
  private String product;

  @JsonName("hardware")
  private String hardware;

  /**
   * The API level is a primitive int, so unlike the String fields it can never hold null.
   */
  @JsonName("androidApiLevel")
  private int androidApiLevel;

  @JsonName("androidVersionNumber")
  private String androidVersionNumber;

  /**
   * Seven of the eight parameters are Strings. Swapping model, manufacturer, brand or product at a
   * call site still compiles and silently mislabels the data, so callers must keep this exact
   * order.
   */
  public DeviceSystem(final String fingerprint, final String model, final String manufacturer,
      final String brand, final String product, final String hardware,
      final int androidApiLevel, final String androidVersionNumber) {
    this.fingerprint = fingerprint;
    this.model = model;
    this.manufacturer = manufacturer;
    this.brand = brand;
    this.product = product;
    this.hardware = hardware;
    this.androidApiLevel = androidApiLevel;
    this.androidVersionNumber = androidVersionNumber;
  }

  public int getAndroidApiLevel() {
    return androidApiLevel;
  }

  public String getAndroidVersionNumber() {
    return androidVersionNumber;
  }

  public String getBrand() {
    return brand;
  }

  public String getFingerprint() {
    return fingerprint;
  }

  public String getHardware() {
    return hardware;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getModel() {
    return model;
  }

  public String getProduct() {
    return product;
  }
}
