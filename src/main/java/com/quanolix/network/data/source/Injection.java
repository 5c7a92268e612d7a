/*
 * Builds the data repository in one chain. Retrofit creates an ApiService, that service goes into
 * the HTTP data source, and the HTTP source is paired with the local data source, each part
 * obtained through its own getInstance call.
 */
package com.quanolix.network.data.source;

import com.quanolix.network.data.source.http.DataRepository;
import com.quanolix.network.data.source.http.HttpDataSourceImpl;
import com.quanolix.network.data.source.http.api.ApiService;
import com.quanolix.network.data.source.local.LocalDataSourceImpl;
import com.quanolix.network.utils.RetrofitClient;

public class Injection {

    public static DataRepository provideDataRepository() {
        return DataRepository.getInstance(
                HttpDataSourceImpl.getInstance(
                        RetrofitClient.getInstance().create(ApiService.class)),
                LocalDataSourceImpl.getInstance());
    }
}
