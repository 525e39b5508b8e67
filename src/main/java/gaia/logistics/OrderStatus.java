/*
 * Pairs each delivery status with a server code and a display label; declaration order differs
 * from code order, since HAS_CANCEL comes last but has code 3.
 */
package gaia.logistics;

public enum OrderStatus {
    WAIT_SEND(1,"待发货"),
    READY_RECEIVE(2,"待收货"),
    WAIT_CHECK(4,"待验货"),
    HAS_FINISH(5,"已完成"),
    HAS_CANCEL(3,"已取消")
    ;

    Integer code;
    String label;

    OrderStatus(Integer code, String label) {
        this.code = code;
        this.label = label;
    }
}
