/*
 * Declares a type with no fields or methods beyond the default constructor.
 */
package api.bean;

public class PhotovoltaicErrorCode {
}
