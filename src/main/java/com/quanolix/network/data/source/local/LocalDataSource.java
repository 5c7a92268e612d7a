package com.quanolix.network.data.source.local;

/**
 * Local data of the repository; no caller reads any yet.
 */
public interface LocalDataSource {
}
