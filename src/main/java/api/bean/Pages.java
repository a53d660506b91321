/*
 * Carries the page number, page size, sort field, sort direction and an optional photovoltaicId
 * filter.
 */
package api.bean;

import lombok.Data;

/**
 * 分页、排序参数
 */
@Data
public class Pages {

    private Integer page;

    private Integer size;

    private String field;

    private String sort;

    private Integer photovoltaicId;
}
