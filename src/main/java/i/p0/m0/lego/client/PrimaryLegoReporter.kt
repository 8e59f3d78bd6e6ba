/*
 * A single shared LegoReporter with no added behaviour; its client starts null.
 */
package i.p0.m0.lego.client

object PrimaryLegoReporter : LegoReporter()
