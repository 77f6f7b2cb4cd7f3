/*
 * Has no fields, so Gson ignores every key of a matching JSON object.
 */
package uk.co.drasatix.dsnydigest.model.entities;

public class PaymentSettings {

}
