/*
 * Holds the one LocalDataSource, made when the class loads; the private constructor leaves
 * getInstance as the only access.
 */
package com.quanolix.network.data.source.local;

public class LocalDataSourceImpl implements LocalDataSource {
    private static final LocalDataSourceImpl INSTANCE = new LocalDataSourceImpl();

    public static LocalDataSourceImpl getInstance() {
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }
}
