package com.quadenix.android.utilies;

/**
 * The API client some screens call WidgetApiClient by: getApiClient(Context, boolean) is
 * WidgetApiClient's, null when there is no network.
 */
public class NetsurfApiClients extends WidgetApiClient {
}
