package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

/**
 * Same fields as Location_ in a different order. Gson matches keys by name, so the order does not
 * change parsing. The two types cannot stand in for each other.
 */
public class Location {

    @Expose
    private Double mapLat;
    @Expose
    private Double mapLng;
    /**
     * Read as Long, so a fractional zoom fails to parse. The boxed value is null when the key is
     * absent.
     */
    @Expose
    private Long mapZoom;
    @Expose
    private Double markerLat;
    @Expose
    private Double markerLng;

    /**
     *
     * @return
     *     The mapLat
     */
    public Double getMapLat() {
        return mapLat;
    }

    /**
     *
     * @param mapLat
     *     The mapLat
     */
    public void setMapLat(Double mapLat) {
        this.mapLat = mapLat;
    }

    /**
     *
     * @return
     *     The mapLng
     */
    public Double getMapLng() {
        return mapLng;
    }

    /**
     *
     * @param mapLng
     *     The mapLng
     */
    public void setMapLng(Double mapLng) {
        this.mapLng = mapLng;
    }

    /**
     *
     * @return
     *     The mapZoom
     */
    public Long getMapZoom() {
        return mapZoom;
    }

    /**
     *
     * @param mapZoom
     *     The mapZoom
     */
    public void setMapZoom(Long mapZoom) {
        this.mapZoom = mapZoom;
    }

    /**
     *
     * @return
     *     The markerLat
     */
    public Double getMarkerLat() {
        return markerLat;
    }

    /**
     *
     * @param markerLat
     *     The markerLat
     */
    public void setMarkerLat(Double markerLat) {
        this.markerLat = markerLat;
    }

    /**
     *
     * @return
     *     The markerLng
     */
    public Double getMarkerLng() {
        return markerLng;
    }

    /**
     *
     * @param markerLng
     *     The markerLng
     */
    public void setMarkerLng(Double markerLng) {
        this.markerLng = markerLng;
    }

}
