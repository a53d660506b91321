/*
 * Maps to sys_user_company through MyBatis-Plus; each row pairs one user id with one company id.
 */
package api.bean;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 用户与公司、组织中间表
 */
@Data
@TableName("sys_user_company")
public class SysUserCompanyEntity {

    private Long userId;

    private Long companyId;
}
