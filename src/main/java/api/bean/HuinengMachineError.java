package api.bean;

/**
 * 绘能智能设备错误: the same record as PhotovoltaicError, kept in its own table.
 */
public class HuinengMachineError extends PhotovoltaicError {
}
