/*
 * Fieldless Gson model; any JSON object mapped here deserializes to an empty instance.
 */
package uk.co.drasatix.dsnydigest.model.entities;

public class ShippingLocation {
}
