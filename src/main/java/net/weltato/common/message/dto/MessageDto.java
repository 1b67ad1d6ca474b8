/*
 * Generic holder whose single content field carries a payload of any type.
 */
package net.weltato.common.message.dto;

import lombok.Data;

@Data
public class MessageDto<T> {

    private T content;
}
