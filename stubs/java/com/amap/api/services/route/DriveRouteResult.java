// Stand-in for AMap search SDK's com.amap.api.services.route.DriveRouteResult (served search 9.7.1 does not fit the app's calls; see RouteSearch).
// Only named by RouteSearch.OnRouteSearchListener; this stand-in plans walking routes only.
package com.amap.api.services.route;

public class DriveRouteResult {
}
