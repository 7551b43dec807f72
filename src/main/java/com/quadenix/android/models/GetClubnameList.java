package com.quadenix.android.models;

/**
 * One club of the webinar service's club list: the same clubid, clubname and selection state as
 * CategoryModel.Response.
 */
public class GetClubnameList extends CategoryModel.Response {
}
