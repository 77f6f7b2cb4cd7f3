/*
 * An empty entity type that declares no fields, constructors or methods.
 */
package uk.co.drasatix.dsnydigest.model.entities;

public class MetaData {

}
