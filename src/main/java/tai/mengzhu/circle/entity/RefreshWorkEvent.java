package tai.mengzhu.circle.entity;

/**
 * Posted when a new photo has been taken; it carries no data, only its type matters.
 */
public class RefreshWorkEvent {

}
