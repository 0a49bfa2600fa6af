// Stand-in data for the AMap search services (com.amap.api.services; the served search 9.7.1 asks AMap's
// servers): the places the stand-in searches. They come from a JSON file named by the system property
// belvatia.places ([{"id","title","address","latitude","longitude","province","city","cityCode",
// "adCode","district"}, ..]) and from the run's own location (AMapLocationClient's belvatia.location.*
// properties), which counts as one place.
package com.amap.api.services.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class StandInPlaces {
    public static final String PLACES_PROPERTY = "belvatia.places";
    private static final String LOCATION = "belvatia.location.";

    public static final class Place {
        public String id;
        public String title;
        public String address;
        public double latitude;
        public double longitude;
        public String province;
        public String city;
        public String cityCode;
        public String adCode;
        public String district;

        public PoiItem toPoiItem(LatLonPoint from) {
            PoiItem item = new PoiItem(id, new LatLonPoint(latitude, longitude), title, address);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setCityCode(cityCode);
            item.setAdCode(adCode);
            item.setAdName(district);
            if (from != null) {
                item.setDistance((int) Math.round(distance(from, latitude, longitude)));
            }
            return item;
        }
    }

    private StandInPlaces() {
    }

    /** The places of this run, read anew each time so that a run can change them. */
    public static List<Place> all() {
        List<Place> places = new ArrayList<>();
        String file = System.getProperty(PLACES_PROPERTY);
        if (file != null) {
            try {
                JsonElement root = JsonParser.parseString(
                        new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                JsonArray array = root.isJsonArray() ? root.getAsJsonArray() : new JsonArray();
                // A malformed element throws out of this loop into the catch below, so places read
                // before it are kept and the rest of the file is dropped; a root that is not an
                // array gives no places.
                for (JsonElement e : array) {
                    JsonObject o = e.getAsJsonObject();
                    Place p = new Place();
                    p.id = text(o, "id");
                    p.title = text(o, "title");
                    p.address = text(o, "address");
                    p.latitude = o.has("latitude") ? o.get("latitude").getAsDouble() : 0;
                    p.longitude = o.has("longitude") ? o.get("longitude").getAsDouble() : 0;
                    p.province = text(o, "province");
                    p.city = text(o, "city");
                    p.cityCode = text(o, "cityCode");
                    p.adCode = text(o, "adCode");
                    p.district = text(o, "district");
                    places.add(p);
                }
            } catch (IOException | RuntimeException ignored) {
                // an unreadable file holds no places
            }
        }
        // The own location is added even when the file is missing or unreadable; it is skipped if
        // either coordinate fails to parse, and its title falls back to the address.
        String lat = System.getProperty(LOCATION + "latitude");
        String lng = System.getProperty(LOCATION + "longitude");
        if (lat != null && lng != null) {
            try {
                Place p = new Place();
                p.latitude = Double.parseDouble(lat);
                p.longitude = Double.parseDouble(lng);
                p.id = "location";
                p.address = System.getProperty(LOCATION + "address", "");
                p.title = System.getProperty(LOCATION + "poiName", p.address);
                p.province = System.getProperty(LOCATION + "province", "");
                p.city = System.getProperty(LOCATION + "city", "");
                p.cityCode = System.getProperty(LOCATION + "cityCode", "");
                p.adCode = System.getProperty(LOCATION + "adCode", "");
                p.district = System.getProperty(LOCATION + "district", "");
                places.add(p);
            } catch (NumberFormatException ignored) {
                // no usable own location
            }
        }
        return places;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Metres between a point and a latitude/longitude (haversine). */
    public static double distance(LatLonPoint from, double latitude, double longitude) {
        double r = 6371000;
        double dLat = Math.toRadians(latitude - from.getLatitude());
        double dLng = Math.toRadians(longitude - from.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from.getLatitude()))
                * Math.cos(Math.toRadians(latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
