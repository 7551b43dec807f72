package com.quadenix.android.utilies;

/**
 * The app's main API client: the name most screens call ApiForDialog by (its TAG names this
 * class). getApiClient(Activity, boolean) is ApiForDialog's.
 */
public class NetsurfApiSale extends ApiForDialog {
}
