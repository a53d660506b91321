/*
 * Pairs a lamp id with the streetlight it belongs to; Lombok generates the accessors.
 */
package api.bean;

import lombok.Data;

/**
 * 灯具
 */
@Data
public class LampEntity {

    private Long id;

    private Long streetlightId;
}
