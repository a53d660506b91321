/*
 * Maps to sys_user_role through MyBatis-Plus; each row pairs one user id with one role id.
 */
package api.bean;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 用户与角色对应关系
 */
@Data
@TableName("sys_user_role")
public class SysUserRoleEntity {

    private Long userId;

    private Long roleId;
}
