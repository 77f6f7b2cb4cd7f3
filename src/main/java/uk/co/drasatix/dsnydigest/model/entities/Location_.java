package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

/**
 * Map position read for Item.location. All numbers are boxed and null when a key is absent, so
 * unchecked unboxing throws. Map and marker coordinates are separate pairs and may differ.
 */
public class Location_ {

    /**
     * Read as Long, so a fractional zoom in JSON makes Gson fail the parse.
     */
    @Expose
    private Long mapZoom;
    @Expose
    private Double mapLat;
    @Expose
    private Double mapLng;
    @Expose
    private Double markerLat;
    @Expose
    private Double markerLng;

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
