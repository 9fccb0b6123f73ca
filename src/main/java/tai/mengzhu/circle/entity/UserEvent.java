/*
 * Empty type with no fields or methods; only its class identity can carry meaning.
 */
package tai.mengzhu.circle.entity;

public class UserEvent  {

}
